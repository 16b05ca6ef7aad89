package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Part of PogoInfo; nothing reads its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoMovieData {
}
