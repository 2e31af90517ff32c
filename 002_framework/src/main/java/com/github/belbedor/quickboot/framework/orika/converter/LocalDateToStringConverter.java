/*
 * Orika converter between LocalDate and text with one pattern in both directions, so 2026-01-02
 * becomes "2026-01-02" and parses back to an equal date.
 */
package com.github.belbedor.quickboot.framework.orika.converter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import ma.glasnost.orika.MappingContext;
import ma.glasnost.orika.converter.BidirectionalConverter;
import ma.glasnost.orika.metadata.Type;

/**
 * Converts LocalDate to and from text in the pattern "yyyy-MM-dd".
 */
public class LocalDateToStringConverter extends BidirectionalConverter<LocalDate, String> {

    /**
     * An immutable, thread-safe formatter, so one static instance is shared by all conversions.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    @Override
    public String convertTo(LocalDate source, Type<String> destinationType, MappingContext mappingContext) {
        return source.format(FORMATTER);
    }

    @Override
    public LocalDate convertFrom(String source, Type<LocalDate> destinationType, MappingContext mappingContext) {
        // Text in any other layout, such as "2026-1-2", throws DateTimeParseException.
        return LocalDate.parse(source, FORMATTER);
    }
}
