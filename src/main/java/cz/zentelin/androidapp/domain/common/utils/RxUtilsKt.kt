/*
 * Maps each emission to a list and re-emits that list's items one by one.
 */
package cz.zentelin.androidapp.domain.common.utils

import rx.Observable

fun <T, E> Observable<T>.toFlattenedListOfIndividualItems(getList: (T) -> List<E>): Observable<E> =
    this
        .map(getList)
        .flatMap { words -> Observable.from(words) }
