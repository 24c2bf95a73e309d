package alvinia.weightloss.loseweight.loseweightapp.music.database;

import k6.RoomDatabase;

import app.db2.MusicDao;

/**
 * Abstract; a generated subclass supplies the MusicDao returned by musicDao.
 */
public abstract class MusicDatabase extends RoomDatabase {
   public abstract MusicDao musicDao();
}
