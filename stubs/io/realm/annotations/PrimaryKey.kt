// Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm is not served): marks the key field.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
