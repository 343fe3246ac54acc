package com.telvodex.commonlibrary.model;

/**
 * Answer of the sample endpoint.
 */
public class SampleResponse {
}
