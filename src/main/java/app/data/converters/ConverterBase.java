package app.data.converters;

// Common base of the enum column converters.
public abstract class ConverterBase<E> {
}
