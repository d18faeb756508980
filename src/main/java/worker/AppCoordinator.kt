package worker

/** The service's background recorder, under the name the service knows it by. */
typealias AppCoordinator = recorder.Recorder
