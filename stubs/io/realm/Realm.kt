// Stand-in for Realm's io.realm.Realm (Realm is not served, its native code does not run here):
// keeps the objects of each class in memory for the life of the process, one store per realm
// file name, keyed by the field marked @PrimaryKey (objects without one are kept side by side).
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.util.concurrent.locks.ReentrantLock

class Realm private constructor(private val store: MutableMap<Class<*>, LinkedHashMap<Any, RealmObject>>) {

    private var inTransaction = false

    fun beginTransaction() {
        writeLock.lock()
        inTransaction = true
    }

    fun commitTransaction() {
        check(inTransaction) { "Not in a transaction." }
        inTransaction = false
        writeLock.unlock()
    }

    fun <E : RealmObject> copyToRealm(obj: E): E {
        check(inTransaction) { "Cannot modify managed objects outside of a write transaction." }
        val key = obj.javaClass.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
                ?.let { it.isAccessible = true; it.get(obj) } ?: Any()
        // A repeated primary key replaces the stored object; Realm throws
        // RealmPrimaryKeyConstraintException instead.
        synchronized(store) { store.getOrPut(obj.javaClass) { LinkedHashMap() }[key] = obj }
        // Returns obj itself, not a managed copy as Realm does.
        return obj
    }

    fun deleteAll() {
        check(inTransaction) { "Cannot modify managed objects outside of a write transaction." }
        synchronized(store) { store.clear() }
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> {
        // The objects are taken here, so writes after where() stay unseen; Realm evaluates at
        // findAll.
        val objects = synchronized(store) { store[clazz]?.values?.map { clazz.cast(it) } } ?: emptyList()
        return RealmQuery(objects, clazz)
    }

    // Writes are stored at once, so closing within a transaction only ends it.
    fun close() {
        if (inTransaction) commitTransaction()
    }

    companion object {
        private val stores = HashMap<String, MutableMap<Class<*>, LinkedHashMap<Any, RealmObject>>>()
        private val writeLock = ReentrantLock()

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm =
                Realm(synchronized(stores) { stores.getOrPut(configuration.realmFileName) { HashMap() } })

        internal fun field(clazz: Class<*>, name: String): Field = try {
            clazz.getDeclaredField(name).apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            throw IllegalArgumentException("Invalid field name: '$name' in ${clazz.simpleName}")
        }
    }
}
