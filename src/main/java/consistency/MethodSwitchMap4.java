/*
 * Creates a static table, set once during class initialization, that maps MethodToInvoke ordinals
 * to case numbers 1 to 7 for seven constants and to 0 for all others.
 */
package consistency;

// Maps MethodToInvoke constants to switch case numbers.
public abstract class MethodSwitchMap4 {
    /**
     * One int per enum constant, so indexing with any ordinal stays in bounds; Java zero-fills the
     * new array.
     */
    public static final int[] methodIndex=new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
	static {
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
		// As with every entry, a NoSuchFieldError here skips only this assignment and leaves the
		// slot at 0.
		try{ methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
     .SET_MEMOIZED_IS_INITIALIZED.ordinal()]=7;
		} catch (NoSuchFieldError e){}
	}
 }
