/*
 * Turns the call made for one API invocation into that method's return value, with the base
 * holding the call factory, converter factory and response converter for subclasses. DirectCall
 * returns its adapter's result directly. AwaitBody and AwaitResponse serve suspend functions: they
 * adapt the call, start it with a callback tied to a zc3 built from the continuation, and return
 * zc3.e(), either a value or a suspension.
 */
package unnamed;

import javax.annotation.Nullable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import retrofit2.KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1;
import retrofit2.KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$2;
import retrofit2.KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1;

public abstract class ApiMethod<ResponseT, ReturnT> extends jp3<ReturnT> {
   public final gp3 callFactory;
   public final ph3.a converterFactory;
   public final ro3<ni3, ResponseT> responseConverter;

   public ApiMethod(gp3 callFactory, ph3.a converterFactory, ro3<ni3, ResponseT> responseConverter) {
      this.callFactory = callFactory;
      this.converterFactory = converterFactory;
      this.responseConverter = responseConverter;
   }

   /**
    * Receives the call built for one invocation and the raw arguments; DirectCall ignores args,
    * the await variants read only the last one.
    */
   @Nullable
   public abstract ReturnT adapt(jo3<ResponseT> call, Object[] args);

   public static final class DirectCall<ResponseT, ReturnT> extends ApiMethod<ResponseT, ReturnT> {
      public final ko3<ResponseT, ReturnT> callAdapter;

      public DirectCall(gp3 callFactory, ph3.a converterFactory, ro3<ni3, ResponseT> responseConverter, ko3<ResponseT, ReturnT> callAdapter) {
         super(callFactory, converterFactory, responseConverter);
         this.callAdapter = callAdapter;
      }

      @Override
      public ReturnT adapt(jo3<ResponseT> call, Object[] args) {
         return this.callAdapter.a(call);
      }
   }

   public static final class AwaitBody<ResponseT> extends ApiMethod<ResponseT, Object> {
      public final ko3<ResponseT, jo3<ResponseT>> callAdapter;
      public final boolean isNullable;

      public AwaitBody(gp3 callFactory, ph3.a converterFactory, ro3<ni3, ResponseT> responseConverter, ko3<ResponseT, jo3<ResponseT>> callAdapter, boolean isNullable) {
         super(callFactory, converterFactory, responseConverter);
         this.callAdapter = callAdapter;
         this.isNullable = isNullable;
      }

      @Override
      public Object adapt(jo3<ResponseT> call, Object[] args) {
         // For a suspend method with two declared parameters, args has length 3 and the
         // continuation is args[2]; an empty array, or a last element that is not an aa3, throws
         // on the next line, outside the try.
         jo3 adaptedCall = this.callAdapter.a(call);
         // The continuation of a suspend function is its last argument.
         aa3 continuation = (aa3) args[args.length - 1];

         try {
            Object result;
            // isNullable selects the wo3 callback and the second KotlinExtensions lambda,
            // otherwise vo3 and the first; the suspend steps are otherwise identical.
            if (this.isNullable) {
               zc3 cancellable = new zc3<>(fy2.a(continuation), 1);
               cancellable.a(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$2(adaptedCall));
               adaptedCall.a(new wo3(cancellable));
               // e() yields either the finished value or the COROUTINE_SUSPENDED marker, and
               // either one is returned unchanged to the caller.
               result = cancellable.e();
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
               zc3 cancellable = new zc3<>(fy2.a(continuation), 1);
               cancellable.a(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(adaptedCall));
               adaptedCall.a(new vo3(cancellable));
               result = cancellable.e();
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            }

            return result;
         } catch (Exception e) {
            // Any exception thrown during setup goes with the continuation to fy2.a, whose return
            // value stands in for the result.
            return fy2.a(e, continuation);
         }
      }
   }

   public static final class AwaitResponse<ResponseT> extends ApiMethod<ResponseT, Object> {
      public final ko3<ResponseT, jo3<ResponseT>> callAdapter;

      public AwaitResponse(gp3 callFactory, ph3.a converterFactory, ro3<ni3, ResponseT> responseConverter, ko3<ResponseT, jo3<ResponseT>> callAdapter) {
         super(callFactory, converterFactory, responseConverter);
         this.callAdapter = callAdapter;
      }

      @Override
      public Object adapt(jo3<ResponseT> call, Object[] args) {
         // Same steps as AwaitBody's non-nullable branch, but with the awaitResponse lambda and
         // the xo3 callback, and no nullable variant.
         jo3 adaptedCall = this.callAdapter.a(call);
         // The continuation of a suspend function is its last argument.
         aa3 continuation = (aa3) args[args.length - 1];

         try {
            zc3 cancellable = new zc3<>(fy2.a(continuation), 1);
            cancellable.a(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(adaptedCall));
            adaptedCall.a(new xo3(cancellable));
            Object result = cancellable.e();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
         } catch (Exception e) {
            return fy2.a(e, continuation);
         }
      }
   }
}
