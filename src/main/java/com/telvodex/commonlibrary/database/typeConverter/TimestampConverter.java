/*
 * Holds no members, so it gives Room no conversions.
 */
package com.telvodex.commonlibrary.database.typeConverter;

public class TimestampConverter {
}
