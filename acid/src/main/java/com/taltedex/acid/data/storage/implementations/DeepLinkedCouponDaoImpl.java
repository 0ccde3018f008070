/*
 * Keeps at most one deep-linked coupon code, together with two flags that record whether the user
 * was already messaged about it for validation and for login. Every method takes the current
 * coupon as the first row returned by the coupon DAO and then reads, replaces or flags it. All
 * methods lock on the class object, so operations from any instance in the process run one at a
 * time and read-modify-write steps can't interleave. Except for delete, failures are logged and
 * answered with empty or default values instead of exceptions.
 */
package com.taltedex.acid.data.storage.implementations;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.taltedex.acid.data.exceptions.StorageOperationException;
import com.taltedex.acid.data.storage.AcidDatabaseHelper;
import com.taltedex.acid.data.storage.DeepLinkedCouponDao;
import com.taltedex.acid.data.storage.models.CouponEntity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public final class DeepLinkedCouponDaoImpl implements DeepLinkedCouponDao {

    private final AcidDatabaseHelper mHelper;

    @Inject
    public DeepLinkedCouponDaoImpl(AcidDatabaseHelper helper) {
        mHelper = helper;
    }

    @Override
    public String get() throws StorageOperationException {
        synchronized (DeepLinkedCouponDaoImpl.class) {
            try {
                final CouponEntity entity = getCurrentCouponIfExists(getDao());
                // An empty string stands for no saved coupon, and callers get the same value when
                // the query fails.
                return entity == null ? "" : entity.getCode();

            } catch (SQLException e) {
                Timber.d(e, "Unable to find deep linked coupon; an empty string has been returned instead");
                return "";
            }
        }
    }

    private Dao<CouponEntity, String> getDao() throws SQLException {
        return mHelper.getCouponDao();
    }

    /**
     * Treats the first row of the table as the current coupon and returns null when the table is
     * empty; any further rows are ignored.
     */
    private CouponEntity getCurrentCouponIfExists(Dao<CouponEntity, String> dao) throws SQLException {
        CouponEntity couponEntity = null;
        final List<CouponEntity> result = dao.queryForAll();
        if (result != null && result.size() > 0) {
            couponEntity = result.get(0);
        }
        return couponEntity;
    }

    @Override
    public String save(@NonNull String couponCode) throws StorageOperationException {
        synchronized (DeepLinkedCouponDaoImpl.class) {
            try {
                final Dao<CouponEntity, String> dao = getDao();
                final CouponEntity couponEntity = getCurrentCouponIfExists(dao);
                // Reusing the existing row keeps a single row in the table. The new code starts
                // with both flags cleared, so messages sent for the old code do not carry over.
                if (couponEntity != null) {
                    couponEntity.setIsValidationMarked(false);
                    couponEntity.setIsLoginMarked(false);
                    couponEntity.setCode(couponCode);
                    dao.update(couponEntity);
                } else {
                    dao.create(new CouponEntity(couponCode, false, false));
                }
            } catch (SQLException e) {
                Timber.i(e, "Unable to save deep linked coupon: " + couponCode);
                // A storage failure is only logged, and the caller still gets the code back as if
                // it had been saved.
                return couponCode;
            }
        }
        return couponCode;
    }

    @Override
    public void delete(@NonNull String couponCode) throws StorageOperationException {
        synchronized (DeepLinkedCouponDaoImpl.class) {
            try {
                final Dao<CouponEntity, String> dao = getDao();
                final CouponEntity couponEntity = getCurrentCouponIfExists(dao);
                // Deletes the stored row only when its code matches. Otherwise it passes the DAO
                // an entity built from the given code, which ORMLite matches by that entity's id.
                if (couponEntity != null && couponCode.equals(couponEntity.getCode())) {
                    dao.delete(couponEntity);
                } else {
                    dao.delete(new CouponEntity(couponCode, false, false));
                }
            } catch (SQLException e) {
                // Unlike the other methods, delete reports failures to the caller.
                throw new StorageOperationException("Unable to delete coupon code: " + couponCode, e);
            }
        }
    }


    @Override
    public Pair<Boolean, String> hasMessagedValidation() throws StorageOperationException {
        synchronized (DeepLinkedCouponDaoImpl.class) {
            try {
                final Dao<CouponEntity, String> dao = getDao();
                final CouponEntity couponEntity = getCurrentCouponIfExists(dao);
                if (couponEntity != null) {
                    // Pairs the flag with the code it belongs to, e.g. (true, "X") after
                    // markBeingMessagedForValidation ran on code X. It returns (false, "") when
                    // there is no coupon or the read fails.
                    return new Pair<>(couponEntity.isValidationMarked(), couponEntity.getCode());
                }
            } catch (SQLException e) {
                Timber.d(e, "Unable to check deep linked coupon validation status");
            }

            return new Pair<>(false, "");
        }
    }

    @Override
    public Pair<Boolean, String> hasMessagedLogin() throws StorageOperationException {
        synchronized (DeepLinkedCouponDaoImpl.class) {
            try {
                final Dao<CouponEntity, String> dao = getDao();
                final CouponEntity couponEntity = getCurrentCouponIfExists(dao);
                if (couponEntity != null) {
                    return new Pair<>(couponEntity.isLoginMarked(), couponEntity.getCode());
                }
            } catch (SQLException e) {
                Timber.d(e, "Unable to check deep linked coupon login status");
            }

            return new Pair<>(false, "");
        }
    }

    @Override
    public String markBeingMessagedForValidation() throws StorageOperationException {
        synchronized (DeepLinkedCouponDaoImpl.class) {
            try {
                final Dao<CouponEntity, String> dao = getDao();
                final CouponEntity couponEntity = getCurrentCouponIfExists(dao);
                if (couponEntity == null) {
                    return "";
                }
                // The flag stays set until save stores a new code. The method returns the flagged
                // code, or "" when nothing is stored or the write fails.
                couponEntity.setIsValidationMarked(true);
                dao.update(couponEntity);
                return couponEntity.getCode();
            } catch (SQLException e) {
                Timber.d(e, "Unable to mark deep linked coupon as validated");
            }

            return "";
        }
    }

    @Override
    public String markBeingMessagedForLogin() throws StorageOperationException {
        synchronized (DeepLinkedCouponDaoImpl.class) {
            try {
                final Dao<CouponEntity, String> dao = getDao();
                final CouponEntity couponEntity = getCurrentCouponIfExists(dao);
                if (couponEntity == null) {
                    return "";
                }
                // Same as the validation mark, but for the login flag.
                couponEntity.setIsLoginMarked(true);
                dao.update(couponEntity);
                return couponEntity.getCode();
            } catch (SQLException e) {
                Timber.d(e, "Unable to mark deep linked coupon with login status");
            }

            return "";
        }
    }
}
