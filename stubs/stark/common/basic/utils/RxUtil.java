// Stand-in for the maker's common library (stark.common.basic): runs a job on a background thread and hands
// each value it emits, null included, to the main thread.
package stark.common.basic.utils;

import java.util.Optional;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.<Optional<T>>create(emitter -> callback.doBackground(new ObservableEmitter<T>() {
                    @Override
                    public void onNext(T t) {
                        emitter.onNext(Optional.ofNullable(t));
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void setDisposable(Disposable d) {
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void setCancellable(Cancellable c) {
                        emitter.setCancellable(c);
                    }

                    @Override
                    public boolean isDisposed() {
                        return emitter.isDisposed();
                    }

                    @Override
                    public ObservableEmitter<T> serialize() {
                        // Calls through the returned emitter reach the underlying emitter without
                        // serialization, unlike RxJava's own emitter, whose serialize returns a
                        // wrapper that orders calls made from several threads.
                        return this;
                    }

                    @Override
                    public boolean tryOnError(Throwable error) {
                        return emitter.tryOnError(error);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> callback.accept(value.orElse(null)), Throwable::printStackTrace);
    }
}
