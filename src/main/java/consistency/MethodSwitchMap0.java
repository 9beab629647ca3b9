/*
 * Builds a static table once, at class initialization, indexed by MethodToInvoke ordinal. It
 * yields a case number from 1 to 7 for each of the seven listed constants and 0 for any other.
 */
package consistency;

// Maps MethodToInvoke constants to switch case numbers.
	public abstract class MethodSwitchMap0 {
		/**
		 * Sized by values().length so every ordinal of the runtime enum is a valid index; slots
		 * that are never assigned stay 0.
		 */
		public static final int[] methodIndex=new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
		static {
			try {
			methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE
			.ordinal()]=1;
			} catch (NoSuchFieldError e){}
			try{methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER
			.ordinal()]=2;
			} catch (NoSuchFieldError e){}
			try{methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO
			.ordinal()]=3;
			} catch (NoSuchFieldError e){}
			try{methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
			.GET_DEFAULT_INSTANCE.ordinal()]=4;
			} catch (NoSuchFieldError e){}
			try{methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER
			.ordinal()]=5;
			} catch (NoSuchFieldError e){}
			try{methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
			.GET_MEMOIZED_IS_INITIALIZED.ordinal()]=6;
			} catch (NoSuchFieldError e){}
			// Final entry: the ordinal of SET_MEMOIZED_IS_INITIALIZED maps to 7, so a lookup for
			// that constant returns 7.
			try{methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
			.SET_MEMOIZED_IS_INITIALIZED.ordinal()]=7;
			} catch (NoSuchFieldError e){}
		}
	}
