package alvinia.weightloss.loseweight.loseweightapp.music.database

import android.content.Context
import androidx.activity.t_2
import androidx.room.d_2
import k6.e_2
import k6.r_2
import app.db2.MusicDao
import app.db2.MusicDaoImpl

class MusicDatabase_Impl : MusicDatabase() {
    @Volatile
    var _musicDao: MusicDaoImpl? = null

    override fun d(): d_2 {
        val shadowsMap = HashMap<String, String>(0)
        val viewsMap = HashMap<String, Set<String>>(0)
        return d_2(this, shadowsMap, viewsMap, t_2.n("", ""))
    }

    override fun e(configuration: e_2): r6.c_2 {
        val callback = r_2(
            configuration,
            object : r_2.a_2(1) {
                override fun a(db: s6.c_2) {
                    db.C(t_2.n("", ""))
                    db.C(t_2.n("", ""))
                    db.C(t_2.n("", ""))
                }

                override fun d(db: s6.c_2) {
                    this@MusicDatabase_Impl.a = db
                    this@MusicDatabase_Impl.l(db)
                    this@MusicDatabase_Impl.g?.let { list ->
                        for (cb in list) {
                            cb.a(db)
                        }
                    }
                }

                override fun f(db: s6.c_2) {
                    p6.b_2.a(db)
                }

                override fun c(db: s6.c_2) {
                    this@MusicDatabase_Impl.g?.let { list ->
                        for (cb in list) {
                            // registered callbacks take no action here
                        }
                    }
                }

                override fun b(db: s6.c_2) {
                    db.C(t_2.n("", ""))
                    this@MusicDatabase_Impl.g?.let { list ->
                        for (cb in list) {
                            // registered callbacks take no action here
                        }
                    }
                }

                // Compares the expected table layout with the one found in the database.
                override fun g(db: s6.c_2): r_2.b_2 {
                    val columns = HashMap<String, p6.c_2.a_2>(20)
                    columns.put(t_2.n("", ""), p6.c_2.a_2(1, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, false, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    columns.put(t_2.n("", ""), p6.c_2.a_2(0, t_2.n("", ""), t_2.n("", ""), null, true, 1))
                    val info = p6.c_2(t_2.n("", ""), columns, HashSet(0), HashSet(0))
                    val existing = p6.c_2.a(db, t_2.n("", ""))
                    return if (!info.equals(existing)) {
                        r_2.b_2(
                            false,
                            t_2.n("", "")
                                    + info
                                    + t_2.n("", "")
                                    + existing
                        )
                    } else {
                        r_2.b_2(true, null)
                    }
                }

                override fun e() {
                }
            },
            t_2.n("", ""),
            t_2.n("", "")
        )

        val context: Context = configuration.a
        val sqlConfig = r6.c_2.b_2(context, configuration.b, callback, false)

        return configuration.c.a(sqlConfig)
    }

    override fun f(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> = ArrayList()
    override fun h(): Set<Class<Any>> = HashSet()
    override fun i(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map.put(MusicDao::class.java, emptyList())
        return map
    }

    override fun musicDao(): MusicDao {
        _musicDao?.let { return it }
        synchronized(this) {
            if (_musicDao == null) {
                _musicDao = MusicDaoImpl(this)
            }
            return _musicDao!!
        }
    }
}
