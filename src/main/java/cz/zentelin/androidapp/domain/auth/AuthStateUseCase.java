/*
 * Delivers the user stored in AuthRepository to a caller's observer, using the scheduling that the
 * UseCase base class sets up from the executor and post-execution thread.
 */
package cz.zentelin.androidapp.domain.auth;

import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.domain.common.UseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import rx.Observer;

public class AuthStateUseCase extends UseCase<User> {
	private final AuthRepository authRepository;

	public AuthStateUseCase(
			AuthRepository authRepository,
			ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.authRepository = authRepository;
	}

	/**
	 * The repository observable is passed on unchanged; this class adds no mapping or error
	 * handling.
	 */
	public void getUser(Observer<User> loginObserver) {
		subscribe(authRepository.getUser(), loginObserver);
	}
}
