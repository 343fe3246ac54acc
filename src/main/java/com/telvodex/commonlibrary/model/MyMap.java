/*
 * Named HashMap from String keys to AnswerByActivity values; MyMapDeserializer builds instances of
 * this type.
 */
package com.telvodex.commonlibrary.model;

import java.util.HashMap;

public class MyMap extends HashMap<String,AnswerByActivity> {
}
