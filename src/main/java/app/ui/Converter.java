package app.ui;

import java.io.IOException;

/** Turns a value of one type into another (a body into an object, an object into a body or text). */
public interface Converter<F, T> {
    T convert(F value) throws IOException;
}
