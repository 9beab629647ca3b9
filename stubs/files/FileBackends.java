// Stand-in for mobstore's file backends: the default (java.io) backend.
package files;

public enum FileBackends {
    DEFAULT
}
