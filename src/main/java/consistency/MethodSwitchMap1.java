/*
 * Fills a lookup table at class load that turns a MethodToInvoke constant into a small case
 * number: methodIndex[c.ordinal()] gives 1 for NEW_MUTABLE_INSTANCE through 7 for
 * SET_MEMOIZED_IS_INITIALIZED.
 */
package consistency;

// Maps MethodToInvoke constants to switch case numbers.
     public abstract class MethodSwitchMap1 {
   		public static final int[] methodIndex=new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
   		static {
   			// Each assignment sits in its own try, so a constant absent from the runtime enum
   			// raises NoSuchFieldError only for that entry, leaving its slot 0 and the others
   			// filled.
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
   			try{methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
   			.SET_MEMOIZED_IS_INITIALIZED.ordinal()]=7;
   			} catch (NoSuchFieldError e){}
   		}
   	}
