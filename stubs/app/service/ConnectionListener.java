// Stand-in for Play HSDP's connection listener.
package app.service;

public interface ConnectionListener {
}
