package com.welmeren.common.data.models.moovdigital;

/** A nested object of the now-playing answer; nothing reads its content. */
public class Gselector {
}
