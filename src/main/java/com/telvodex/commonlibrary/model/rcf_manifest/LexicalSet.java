package com.telvodex.commonlibrary.model.rcf_manifest;

/**
 * A lexical set entry of a course manifest.
 */
public class LexicalSet {
}
