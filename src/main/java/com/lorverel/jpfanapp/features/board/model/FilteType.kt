/*
 * Board sort choices: two timing ranges, power and torque.
 */
package com.lorverel.jpfanapp.features.board.model

/**
 * The value the board ranks the stages by.
 */
enum class FilteType {
    FILTER_0_100, FILTER_100_200, FILTER_PS, FILTER_NM
}
