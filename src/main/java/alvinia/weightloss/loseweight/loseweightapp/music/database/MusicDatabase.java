/*
 * Abstract q_2 subclass whose one member is an abstract MusicDao accessor.
 */
package alvinia.weightloss.loseweight.loseweightapp.music.database;

import k6.q_2;

import app.db2.MusicDao;

public abstract class MusicDatabase extends q_2 {
   public abstract MusicDao musicDao();
}
