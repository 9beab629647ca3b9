// Stand-in for Play services' IObjectWrapper under the name app.task reads.
package app.wrap;

public interface Handle extends app.dynamic.WrappedObject {
}
