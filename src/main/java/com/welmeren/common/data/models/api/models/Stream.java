package com.welmeren.common.data.models.api.models;

import java.io.Serializable;

/** The "stream" object of a tile; nothing reads its content, but tiles travel in Serializable extras. */
public class Stream implements Serializable {
}
