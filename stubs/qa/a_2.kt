// Stand-in for RxAndroid's AndroidSchedulers (obfuscated build): a() = AndroidSchedulers.mainThread().
package qa

object a_2 { fun a(): io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread() }
