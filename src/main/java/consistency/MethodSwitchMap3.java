/*
 * Builds a lookup array at class initialization from MethodToInvoke ordinal to the numbers 1
 * through 7 in listed order, leaving every other slot at 0.
 */
package consistency;

// Maps MethodToInvoke constants to switch case numbers.
public abstract class MethodSwitchMap3 {
	public static final int[] methodIndex=new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
	static {
			// Catching NoSuchFieldError per entry lets initialization finish even when a
			// referenced constant is absent from the enum at runtime; that slot keeps 0.
			try {
     methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
     .NEW_MUTABLE_INSTANCE.ordinal()]=1;
			} catch (NoSuchFieldError e){}
	try{ methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
     .NEW_BUILDER.ordinal()]=2;
			} catch (NoSuchFieldError e){}
	try{ methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
     .BUILD_MESSAGE_INFO.ordinal()]=3;
			} catch (NoSuchFieldError e){}
	try{ methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
     .GET_DEFAULT_INSTANCE.ordinal()]=4;
			} catch (NoSuchFieldError e){}
	try{ methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
     .GET_PARSER.ordinal()]=5;
			} catch (NoSuchFieldError e){}
	try{ methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
     .GET_MEMOIZED_IS_INITIALIZED.ordinal()]=6;
			} catch (NoSuchFieldError e){}
	// Seventh and last entry; no constant receives a number above 7.
	try{ methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
     .SET_MEMOIZED_IS_INITIALIZED.ordinal()]=7;
			} catch (NoSuchFieldError e){}	}
}
