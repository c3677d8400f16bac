// Stand-in for RxJava 2's Disposable (obfuscated build).
package ra

typealias b = io.reactivex.disposables.Disposable
