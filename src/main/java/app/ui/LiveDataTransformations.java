package app.ui;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * A live data transformation utility
 */
public class LiveDataTransformations {

    /**
     * Returns a {@code LiveData} mapped from {@code source} by applying {@code mapFunction} to each value.
     *
     * @param source      the {@code LiveData} to map from
     * @param mapFunction the function applied to each value of {@code source}
     * @param <X>         the generic type parameter of {@code source}
     * @param <Y>         the generic type parameter of the returned {@code LiveData}
     * @return the mapped {@code LiveData}
     */
    @MainThread
    @NonNull
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public static <X, Y> LiveData<Y> map(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, Y> mapFunction) {
        return (LiveData<Y>) handle(328399, source, mapFunction);
    }

    /**
     * Returns a {@code LiveData} that follows the {@code LiveData} created by
     * {@code switchMapFunction} for each value of {@code source}.
     *
     * @param source            the {@code LiveData} to map from
     * @param switchMapFunction the function that creates a {@code LiveData} for each value of {@code source}
     * @param <X>               the generic type parameter of {@code source}
     * @param <Y>               the generic type parameter of the returned {@code LiveData}
     * @return the switched {@code LiveData}
     */
    @MainThread
    @NonNull
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public static <X, Y> LiveData<Y> switchMap(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, LiveData<Y>> switchMapFunction) {
        return (LiveData<Y>) handle(306795, source, switchMapFunction);
    }

    /**
     * Returns a {@code LiveData} that emits only changed values from {@code source}.
     *
     * @param source the LiveData to listen to
     * @param <X>    the type of data held by {@code source} LiveData
     * @return a LiveData which emits only changed items from {@code source}.
     */
    @MainThread
    @NonNull
    @SuppressWarnings("unchecked")
    public static <X> LiveData<X> distinctUntilChanged(@NonNull final LiveData<X> source) {
        return (LiveData<X>) handle(350003, source);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object handle(int b, Object... x) {
        switch (b % (0x119c49ba ^ Constants.nextValue())) {
            case 2:
                final LiveData source = (LiveData) x[0];
                final MediatorLiveData outputLiveData = new MediatorLiveData<>();
                outputLiveData.addSource(source, new DistinctObserver(outputLiveData));
                return outputLiveData;
            case 3:
                final LiveData source1 = (LiveData) x[0];
                final Function function = (Function) x[1];
                final MediatorLiveData result = new MediatorLiveData<>();
                result.addSource(source1, new TransformObserver(result, function));
                return result;
            case 4:
                final LiveData source2 = (LiveData) x[0];
                final Function function2 = (Function) x[1];
                final MediatorLiveData result2 = new MediatorLiveData<>();
                result2.addSource(source2, new SwitchMapObserver(function2, result2));
                return result2;
            default:
                return null;
        }
    }
}
