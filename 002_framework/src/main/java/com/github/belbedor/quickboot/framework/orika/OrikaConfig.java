/*
 * Sets up the Orika object mapper as three chained beans: builder, then factory, then facade. The
 * factory bean receives the builder, builds a DefaultMapperFactory and registers date and time
 * converters on it. The facade bean is then taken from that factory, so it sees every converter
 * registered here.
 */
package com.github.belbedor.quickboot.framework.orika;

import com.github.belbedor.quickboot.framework.orika.converter.LocalDateTimeToStringConverter;
import com.github.belbedor.quickboot.framework.orika.converter.LocalDateToStringConverter;
import com.github.belbedor.quickboot.framework.orika.converter.LocalTimeToStringConverter;

import ma.glasnost.orika.MapperFacade;
import ma.glasnost.orika.MapperFactory;
import ma.glasnost.orika.converter.ConverterFactory;
import ma.glasnost.orika.converter.builtin.DateToStringConverter;
import ma.glasnost.orika.impl.DefaultMapperFactory;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class OrikaConfig {

    @Bean
    public DefaultMapperFactory.MapperFactoryBuilder<?, ?> orikaMapperFactoryBuilder() {
        return new DefaultMapperFactory.Builder();
    }

    @Bean
    public MapperFactory orikaMapperFactory(DefaultMapperFactory.MapperFactoryBuilder<?, ?> orikaMapperFactoryBuilder) {
        // You can register more custom mappers here
        DefaultMapperFactory mapperFactory = orikaMapperFactoryBuilder.build();
        // Converters are added to this factory's own ConverterFactory before it is returned, which
        // is before orikaMapperFacade asks it for a facade.
        ConverterFactory converterFactory = mapperFactory.getConverterFactory();
        // You can register more custom converters here
        converterFactory.registerConverter(new LocalDateToStringConverter());
        // LocalTime and LocalDateTime get their own converters, alongside LocalDate.
        converterFactory.registerConverter(new LocalTimeToStringConverter());
        converterFactory.registerConverter(new LocalDateTimeToStringConverter());
        // Each Date converter is registered under its format pattern as the id. A field mapping
        // can select one by that id, such as "yyyy-MM-dd" to write only the date.
        converterFactory.registerConverter("yyyy-MM-dd HH:mm:ss.SSS", new DateToStringConverter("yyyy-MM-dd HH:mm:ss.SSS"));
        converterFactory.registerConverter("yyyy-MM-dd HH:mm:ss", new DateToStringConverter("yyyy-MM-dd HH:mm:ss"));
        converterFactory.registerConverter("yyyy-MM-dd HH:mm", new DateToStringConverter("yyyy-MM-dd HH:mm"));
        converterFactory.registerConverter("yyyy-MM-dd", new DateToStringConverter("yyyy-MM-dd"));
        converterFactory.registerConverter("yyyy\u5e74MM\u6708dd\u65e5", new DateToStringConverter("yyyy\u5e74MM\u6708dd\u65e5"));

        // The factory is returned only after all converters are registered.
        return mapperFactory;
    }

    @Bean
    public MapperFacade orikaMapperFacade(MapperFactory orikaMapperFactory) {
        // The facade is what other beans inject to copy values between objects.
        return orikaMapperFactory.getMapperFacade();
    }
}
