package com.telvodex.commonlibrary.model;

/**
 * Body of the sample endpoint.
 */
public class SamplePost {
}
