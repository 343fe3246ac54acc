package com.telvodex.commonlibrary.model.homework_data;

/**
 * The user-generated content of a homework, kept as the server sends it.
 */
public class UgcContent {
}
