/*
 * Holds a static int table, filled once when the class initializes, that gives each listed
 * MethodToInvoke constant a case number by its ordinal; unlisted or absent constants read as 0.
 */
package consistency;

// Maps MethodToInvoke constants to switch case numbers.
     public abstract class MethodSwitchMap2{
   		/**
   		 * The length follows the enum at runtime, so an ordinal taken from values() never indexes
   		 * out of range.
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
   			// For example, if SET_MEMOIZED_IS_INITIALIZED has ordinal k, methodIndex[k] becomes 7
   			// here, and every unlisted ordinal still reads 0.
   			try{methodIndex[com.google.protobuf.GeneratedMessageLite.MethodToInvoke
   			.SET_MEMOIZED_IS_INITIALIZED.ordinal()]=7;
   			} catch (NoSuchFieldError e){}
   		}
   	}
