/*
 * Orika converter between LocalTime and text with one pattern in both directions, so 03:04:05
 * becomes "03:04:05" and parses back to an equal time.
 */
package com.github.belbedor.quickboot.framework.orika.converter;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import ma.glasnost.orika.MappingContext;
import ma.glasnost.orika.converter.BidirectionalConverter;
import ma.glasnost.orika.metadata.Type;

/**
 * Converts LocalTime to and from text in the pattern "HH:mm:ss".
 */
public class LocalTimeToStringConverter extends BidirectionalConverter<LocalTime, String> {

    /**
     * A shared immutable formatter; fractions of a second are not written, so they are lost in a
     * round trip.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");

    @Override
    public String convertTo(LocalTime source, Type<String> destinationType, MappingContext mappingContext) {
        return source.format(FORMATTER);
    }

    @Override
    public LocalTime convertFrom(String source, Type<LocalTime> destinationType, MappingContext mappingContext) {
        // Text that does not fit HH:mm:ss throws DateTimeParseException.
        return LocalTime.parse(source, FORMATTER);
    }
}
