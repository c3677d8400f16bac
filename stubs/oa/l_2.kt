// Stand-in for RxJava 2's Observable (obfuscated build; member names kept).
package oa

typealias l_2<T> = io.reactivex.Observable<T>
