package com.lorverel.jpfanapp.core.data.src.database

/**
 * The database as the object graph hands it to the data manager.
 */
interface DataSource : DatabaseManager
