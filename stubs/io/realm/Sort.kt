// Stand-in for Realm's io.realm.Sort (Realm is not served).
package io.realm

enum class Sort {
    ASCENDING,
    DESCENDING
}
