/*
 * Reads and rewrites the locally stored bill-payment catalogue through Room: categories, products,
 * per-product input fields, tax slabs and states. Product reads return only rows with show_flag =
 * 1, and inserts replace conflicting rows. The delete methods clear either a whole table or one
 * category's or product's rows, so a refresh can delete and then insert without leaving stale
 * entries behind.
 */
package com.dranono.pay1.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dranono.pay1.db.entity.BBPSCategoryEntity;
import com.dranono.pay1.db.entity.BBPSFieldEntity;
import com.dranono.pay1.db.entity.BBPSProductEntity;
import com.dranono.pay1.db.entity.BBPSStates;
import com.dranono.pay1.db.entity.BBPSTaxInfo;

import java.util.List;

@Dao
public abstract class BbpsDao {
    @Query("SELECT * FROM bbps_category")
    public abstract List<BBPSCategoryEntity> getAllCategory();

    @Query("SELECT * FROM bbps_product_field")
    public abstract List<BBPSFieldEntity> getProductFields();

    /**
     * Unlike the no-argument overload, returns only the fields of one product, with no visibility
     * filter.
     */
    @Query("SELECT * FROM bbps_product_field where product_id = :productId")
    public abstract List<BBPSFieldEntity> getProductFields(int productId);

    @Query("SELECT * FROM bbps_product where category_id = :categoryId AND show_flag = 1")
    public abstract List<BBPSProductEntity> getProductsByCategory(int categoryId);

    /**
     * The state argument is matched with LIKE, so a caller may pass a pattern with % or _; rows
     * whose state is '-1' are returned for any state passed.
     */
    @Query("SELECT * FROM bbps_product where category_id = :categoryId AND show_flag = 1 AND (state LIKE :state_id OR state = '-1')")
    public abstract List<BBPSProductEntity> getProductsByCategoryWithState(int categoryId, String state_id);

    /**
     * Each distinct state among the category's visible products appears once, and '-1' can be one
     * of them.
     */
    @Query("SELECT DISTINCT(state) FROM bbps_product where category_id = :categoryId AND show_flag = 1")
    public abstract List<String> getUniqueStateByCategory(int categoryId);

    /**
     * Returns at most four visible products among the given ids; with no ORDER BY, SQLite decides
     * which four and in what order.
     */
    @Query("SELECT * FROM bbps_product where product_id in (:ids) AND show_flag = 1 LIMIT 4")
    public abstract List<BBPSProductEntity> getProductsByIDs(int[] ids);

    @Query("SELECT * FROM bbps_product where product_id = :id")
    public abstract BBPSProductEntity getProductsByID(int id);

    @Query("SELECT * FROM bbps_category where catId = :categoryId")
    public abstract BBPSCategoryEntity getCategory(int categoryId);

    @Query("SELECT * FROM bbps_tax_info")
    public abstract List<BBPSTaxInfo> getTaxInfos();

    /**
     * Both bounds are inclusive, so 500 matches a slab from 1 to 1000; if slabs overlap, only the
     * first row SQLite yields is returned.
     */
    @Query("SELECT * FROM bbps_tax_info where lower_limit <= :amount and upper_limit >= :amount limit 1")
    public abstract BBPSTaxInfo getTaxInfo(int amount);

    @Query("SELECT * FROM bbps_state")
    public abstract List<BBPSStates> getBBPSStates();

    /**
     * REPLACE deletes any row with a conflicting key before inserting, so syncing the same
     * category again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCategories(List<BBPSCategoryEntity> categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertProducts(List<BBPSProductEntity> products);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertProductFields(List<BBPSFieldEntity> fields);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertTaxInfo(BBPSTaxInfo taxInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBBPSState(List<BBPSStates> states);

    @Query("DELETE FROM bbps_category")
    public abstract void deleteAllCategories();

    /**
     * Clears only one category's products and leaves other categories intact; the overload below
     * clears all of them.
     */
    @Query("DELETE FROM bbps_product WHERE category_id = :catId")
    public abstract void deleteAllProducts(int catId);

    @Query("DELETE FROM bbps_product")
    public abstract void deleteAllProducts();

    @Query("DELETE FROM bbps_product_field WHERE product_id = :productId")
    public abstract void deleteAllProductFields(int productId);

    @Query("DELETE FROM bbps_product_field")
    public abstract void deleteAllProductFields();

    @Query("DELETE FROM bbps_tax_info")
    public abstract void deleteAllTaxInfo();

    @Query("DELETE FROM bbps_state")
    public abstract void deleteAllState();

}
