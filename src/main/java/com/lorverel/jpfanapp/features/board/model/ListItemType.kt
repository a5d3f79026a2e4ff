/*
 * Set by BoardListViewmodel.rank, one value per filter; both timing filters give SECONDS_ITEM.
 */
package com.lorverel.jpfanapp.features.board.model

/**
 * What a board row's value is: a time in seconds, PS or NM.
 */
enum class ListItemType {
    SECONDS_ITEM, PS_ITEM, NM_ITEM
}
