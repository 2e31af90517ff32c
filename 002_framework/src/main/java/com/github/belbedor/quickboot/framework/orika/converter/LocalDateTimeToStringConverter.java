/*
 * Orika converter between LocalDateTime and text: convertTo formats and convertFrom parses with
 * one pattern, so 2026-01-02T03:04:05 maps to "2026-01-02 03:04:05" and back unchanged.
 */
package com.github.belbedor.quickboot.framework.orika.converter;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import ma.glasnost.orika.MappingContext;
import ma.glasnost.orika.converter.BidirectionalConverter;
import ma.glasnost.orika.metadata.Type;

/**
 * Converts LocalDateTime to and from text in the pattern "yyyy-MM-dd HH:mm:ss".
 */
public class LocalDateTimeToStringConverter extends BidirectionalConverter<LocalDateTime, String> {

    /**
     * DateTimeFormatter is immutable and thread-safe, so one static instance serves every call;
     * fractions of a second are not written, so they are lost in a round trip.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public String convertTo(LocalDateTime source, Type<String> destinationType, MappingContext mappingContext) {
        return source.format(FORMATTER);
    }

    @Override
    public LocalDateTime convertFrom(String source, Type<LocalDateTime> destinationType, MappingContext mappingContext) {
        // Text that does not fit the pattern throws DateTimeParseException.
        return LocalDateTime.parse(source, FORMATTER);
    }
}
