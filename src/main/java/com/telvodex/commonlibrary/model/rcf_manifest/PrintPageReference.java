package com.telvodex.commonlibrary.model.rcf_manifest;

/**
 * A print page reference of a course manifest.
 */
public class PrintPageReference {
}
