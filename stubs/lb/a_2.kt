// Stand-in for RxJava 2's Schedulers (obfuscated build): b() = Schedulers.io().
package lb

object a_2 { fun b(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io() }
