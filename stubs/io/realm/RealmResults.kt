// Stand-in for Realm's io.realm.RealmResults (Realm is not served): the objects a query found.
package io.realm

class RealmResults<E> internal constructor(private val items: List<E>) : AbstractList<E>() {

    override val size: Int get() = items.size

    override fun get(index: Int): E = items[index]

    fun first(defaultValue: E?): E? = if (isEmpty()) defaultValue else items[0]

    fun last(defaultValue: E?): E? = if (isEmpty()) defaultValue else items[size - 1]
}
