// Stand-in for a channel configuration type (origin not identified; library code no registry serves).
package cameracore;

public interface ChannelConfig {
}
