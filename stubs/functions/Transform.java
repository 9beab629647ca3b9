// Stand-in for an SDK transform function.
package functions;

public interface Transform {
    Object transform(Object input);
}
