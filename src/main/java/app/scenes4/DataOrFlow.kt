package app.scenes4

/** A source's value for the scene device selection's loader: the data as it stands. */
sealed interface DataOrFlow<out T> {
    data class ActualData<T>(val data: T) : DataOrFlow<T>
}
