// Stand-in for the interface that hands out a ChannelConfig.
package cameracore;

public interface ChannelSource {
    ChannelConfig getChannel();
}
