/*
 * Wraps a single private Long id that the class never reads or sets.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

public class RCFNode {
    private Long id;
}
