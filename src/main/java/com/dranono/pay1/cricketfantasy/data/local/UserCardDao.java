package com.dranono.pay1.cricketfantasy.data.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dranono.pay1.cricketfantasy.data.remote.UserCard;

/** The stored fantasy user cards, one per user id. */
@Dao
public interface UserCardDao {

    /** Stores the card, replacing the one kept for the same user. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addUserCard(UserCard userCard);

    @Query("SELECT * FROM user_card WHERE user_id = :userId")
    LiveData<UserCard> getItembyId(String userId);
}
