/*
 * Declares an empty public class with no fields or methods.
 */
package com.priladex.kbb.database;

public class HistoryListDao {
}
