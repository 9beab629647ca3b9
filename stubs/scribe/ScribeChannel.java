// Stand-in for Flutter's ScribeChannel (the engine is served by no registry): plugin answers its calls.
package scribe;

public class ScribeChannel {
    public Object plugin;
}
