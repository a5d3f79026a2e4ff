// Stand-in for Realm's io.realm.RealmQuery (Realm is not served): filters and sorts the stored
// objects of one class by their field values, read through reflection.
package io.realm

class RealmQuery<E : RealmObject> internal constructor(private val objects: List<E>, private val clazz: Class<E>) {

    private val filters = mutableListOf<(E) -> Boolean>()
    private var order: Comparator<E>? = null

    fun equalTo(fieldName: String, value: Any?): RealmQuery<E> = apply {
        val field = Realm.field(clazz, fieldName)
        // Compares with equals, so an Int value never matches a Long field; Realm matches across
        // integer types.
        filters.add { field.get(it) == value }
    }

    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> = apply {
        val field = Realm.field(clazz, fieldName)
        @Suppress("UNCHECKED_CAST")
        val ascending = Comparator<E> { a, b -> compareValues(field.get(a) as Comparable<Any>?, field.get(b) as Comparable<Any>?) }
        order = if (sortOrder == Sort.ASCENDING) ascending else ascending.reversed()
    }

    fun findAll(): RealmResults<E> {
        val found = objects.filter { o -> filters.all { it(o) } }
        return RealmResults(order?.let { found.sortedWith(it) } ?: found)
    }

    fun findFirst(): E? = findAll().first(null)
}
