/*
 * Keeps the user session in a local DAO in step with the user service, and tracks the running
 * session operation in a single atomic slot. Each public call wraps a lazy RxJava 2 pipeline in an
 * Operation. asScheduled then claims the slot when that pipeline is subscribed, joins certain
 * running operations, or fails. Results pass through saveThenReturn, which replaces the stored
 * session and publishes a SessionUpdate on the relay before the caller receives the session. The
 * slot returns to Nothing when the owning pipeline ends or is disposed.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.acid.data.source.NoChange
import com.taltedex.acid.data.source.SessionChanged
import com.taltedex.acid.data.source.SessionProfileUpdated
import com.taltedex.acid.data.source.SessionUpdate
import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.data.storage.UserSessionDao
import com.taltedex.acid.utils.rx.v1
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.user.Authorization
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.user.UserService
import com.jakewharton.rxrelay.PublishRelay
import io.reactivex.Single
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import rx.Completable
import rx.Observable

class UserDataSourceImpl @Inject constructor(
        private val userService: UserService,
        private val userDao: UserSessionDao
) : UserDataSource {

    /**
     * Holds the operation that owns the slot, with Nothing meaning idle. Only the owner clears it,
     * because each reset is a compareAndSet against that exact operation.
     */
    private val currentOperation = AtomicReference<Operation>(Nothing)
    /**
     * Hot relay: subscribers receive only updates published after they subscribe, and clear()
     * publishes nothing here.
     */
    private val notificationRelay = PublishRelay.create<SessionUpdate>()

    override fun getSessionUpdates(): Observable<SessionUpdate> = notificationRelay

    /**
     * Defer moves the slot check to subscription time, so building a Single without subscribing
     * claims nothing. A request that joined a running operation is not in the slot, so its
     * compareAndSet does nothing, and the owner keeps the slot until it finishes.
     */
    private fun WithValue.asScheduled(): rx.Single<UserSession> {
        return Single.defer {
            scheduleSingle(this)
                    .doOnEvent { _, _ -> currentOperation.compareAndSet(this, Nothing) }
                    .doOnDispose { currentOperation.compareAndSet(this, Nothing) }
        }
                .v1
    }

    // Starts the operation when idle, joins a compatible running one, otherwise fails with a collision
    private fun scheduleSingle(operation: WithValue): Single<UserSession> {
        val current = currentOperation.get()
        return when {
            // The new operation becomes the owner, and its pipeline is the one that runs the
            // actual work once subscribed.
            current is Nothing -> operation.observable.also { currentOperation.set(operation) }
            // Example: while a Validate runs, a new Validate or Get receives the Validate's
            // pipeline, but a Validate arriving during a Get falls to the error branch. Register
            // and Login never join and are never joined.
            current is Validate && operation is Validate -> current.observable
            current is Validate && operation is Get -> current.observable
            current is Update && operation is Get -> current.observable
            current is Get && operation is Get -> current.observable
            else -> Single.error(reportCollision(current, operation))
        }
    }

    /**
     * Applies the same deferred claim and release as the Single variant, for operations that
     * finish without a value.
     */
    private fun WithoutValue.asScheduled(): Completable {
        return io.reactivex.Completable.defer {
            // The slot is reset when the deletion completes, fails or is disposed.
            scheduleCompletable(this)
                    .doOnError { currentOperation.compareAndSet(this, Nothing) }
                    .doOnComplete { currentOperation.compareAndSet(this, Nothing) }
                    .doOnDispose { currentOperation.compareAndSet(this, Nothing) }
        }
                .v1
    }

    private fun scheduleCompletable(operation: WithoutValue): io.reactivex.Completable {
        val current = currentOperation.get()
        return when {
            current is Nothing -> operation.executable.also { currentOperation.set(operation) }
            // A second clear joins the running one, and any other combination, in either order, is
            // reported as a collision.
            current is Clear && operation is Clear -> current.executable
            else -> io.reactivex.Completable.error(reportCollision(current, operation))
        }
    }

    /**
     * Uses simple class names, e.g. "Trying to execute Login operation when Update is in
     * progress".
     */
    private fun reportCollision(current: Operation, scheduled: Operation): Exception {
        return IllegalStateException("Trying to execute ${scheduled.javaClass.simpleName} operation when ${current.javaClass.simpleName} is in progress")
    }

    override fun get(): rx.Single<UserSession> {
        // When no session is stored, a new one is created through the service, saved, and
        // published as SessionChanged.
        return Get(localSessionOr(withFetch = { createNewSession() })).asScheduled()
    }

    override fun get(registrationEmail: String, password: String): rx.Single<UserSession> {
        // Deferred so the DAO is read at subscription. The stored session's email is overwritten
        // before registering, and a missing session fails with IllegalStateException.
        return io.reactivex.Observable.defer {
            userDao.get()?.let { session ->
                session.email = registrationEmail
                userService.register(session, password).v2
            } ?: throw IllegalStateException("Session is missing")
        }
                .wrapWith(::SessionChanged)
                .let { saveThenReturn(it) }
                .let { Register(it).asScheduled() }
    }

    override fun get(auth: Authorization): rx.Single<UserSession> {
        // The login result replaces the stored session and is published as SessionChanged. It
        // collides with any operation already running.
        return userService.login(auth).v2
                .wrapWith(::SessionChanged)
                .let { saveThenReturn(it) }
                .let { Login(it).asScheduled() }
    }

    override fun getValidated(): rx.Single<UserSession> {
        // Unlike get(), nothing is created when no session is stored: the fallback throws, so the
        // Single fails with NoSuchElementException.
        return localSessionOr { throw NoSuchElementException("No local user session found") }
                .flatMap(this::validateToken)
                .let { saveThenReturn(it) }
                .let { Validate(it).asScheduled() }
    }

    private fun validateToken(session: UserSession): Single<SessionUpdate> {
        // The service response is combined with the local session via copyFrom and published as
        // NoChange.
        return userService.validateToken(session.token)
                .v2
                .wrapWith { NoChange(it.copyFrom(session)) }
    }

    override fun update(user: UserSession): rx.Completable {
        return update(user) {
            userService.update(it)
                    .toSingle()
                    .v2
        }
    }

    override fun updatePayback(user: UserSession): rx.Completable {
        return update(user) {
            userService.updatePayback(it)
                    .toSingle()
                    .v2
        }
    }

    override fun updateLocal(user: UserSession): rx.Completable {
        // Makes no service call. The clone is combined with the caller's session, keeps the
        // caller's isGuest value, and is saved and published as SessionProfileUpdated.
        return Single.just(shallowClone(user))
                .wrapWith { session -> SessionProfileUpdated(session.copyFrom(user).apply { isGuest = user.isGuest }) }
                .let { saveThenReturn(it) }
                .let { Update(it).asScheduled() }
                .toCompletable()
    }

    private fun update(user: UserSession, withService: (UserSession) -> Single<UserSession>): rx.Completable {
        // The service receives a clone, not the caller's instance, and its response is combined
        // with the caller's session before saving. The Completable finishes once the save does.
        return withService(shallowClone(user))
                .wrapWith { session -> SessionProfileUpdated(session.copyFrom(user)) }
                .let { saveThenReturn(it) }
                .let { Update(it).asScheduled() }
                .toCompletable()
    }

    /**
     * Copies only the listed fields into a new UserSession. isGuest is not copied, and a guest's
     * email is set to an empty string.
     */
    private fun shallowClone(user: UserSession) = UserSession().apply {
        id = user.id
        token = user.token
        name = user.name
        lastName = user.lastName
        birthdate = user.birthdate
        phone = user.phone
        pushIdentifiers = user.pushIdentifiers
        paybackNumber = user.paybackNumber
        isSubscribedToNewsletter = user.isSubscribedToNewsletter
        email = if (user.isGuest) "" else user.email
    }

    override fun clear(): rx.Completable {
        // Deletes the stored session without publishing an update, and a concurrent clear joins
        // this one.
        return io.reactivex.Completable.fromCallable { userDao.delete() }
                .let { Clear(it).asScheduled() }
    }

    private fun createNewSession(): Single<SessionUpdate> = userService.create()
            .v2
            .wrapWith(::SessionChanged)

    private inline fun io.reactivex.Observable<UserSession>.wrapWith(crossinline wrapper: (UserSession) -> SessionUpdate): Single<SessionUpdate> {
        // singleOrError fails when the service Observable emits no item or more than one.
        return singleOrError().map { wrapper(it) }
    }

    private inline fun Single<UserSession>.wrapWith(crossinline wrapper: (UserSession) -> SessionUpdate): Single<SessionUpdate> {
        return map { wrapper(it) }
    }

    private fun localSessionOr(withFetch: () -> Single<SessionUpdate>): Single<UserSession> {
        // Only a missing session triggers the fallback, and other DAO errors pass through
        // unchanged. Whatever the fallback fetches is saved before it is returned.
        return Single.fromCallable { userDao.get() ?: throw NoSuchElementException("No local user session found") }
                .onErrorResumeNext { error ->
                    when (error) {
                        !is NoSuchElementException -> throw error
                        else -> saveThenReturn(withFetch())
                    }
                }
    }

    private fun saveThenReturn(source: Single<out SessionUpdate>): Single<UserSession> {
        // Emits the event's session only after the save completes, so a failed save fails the
        // whole operation.
        return source.flatMap { save(it).andThen(Single.just(it.session)) }
    }

    private fun save(event: SessionUpdate): io.reactivex.Completable {
        return io.reactivex.Completable.fromAction {
            // The old session is removed before the new one is stored. The relay fires last, so a
            // subscriber that reads the DAO on notification sees the new session.
            userDao.delete()
            userDao.store(event.session)
            notificationRelay.call(event)
        }
    }
}
