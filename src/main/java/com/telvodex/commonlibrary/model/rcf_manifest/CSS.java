package com.telvodex.commonlibrary.model.rcf_manifest;

/**
 * A style sheet entry of a course manifest.
 */
public class CSS {
}
